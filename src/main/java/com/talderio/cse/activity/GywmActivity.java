/*
 * Shows a screen built entirely from its layout, adding only a back arrow that closes it.
 */
package com.talderio.cse.activity;

import com.talderio.cse.ADActivity2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ActivityGywmBinding;

public class GywmActivity extends ADActivity2<ActivityGywmBinding> {
    @Override
    protected boolean black() { return true; }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected void init() {
        // The arrow finishes this activity, returning to whichever screen started it.
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener(v->finish());
    }
}
