/*
 * Feedback form: tapping tvResult requires non-empty feedback text, then clears the email, phone
 * and text fields, drops their focus and shows a confirmation through say.
 */
package com.talderio.cse.activity;

import android.view.View;

import com.talderio.cse.ADActivity2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ActivityWtfkactivityBinding;

public class WTFKActivity extends ADActivity2<ActivityWtfkactivityBinding> {

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected void init() {
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener(view -> finish());

        binding.tvResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the feedback text is required; email and phone may stay empty, and text
                // made only of whitespace counts as non-empty.
                if (binding.etText.getText().toString().isEmpty()) {
                    say("请输入反馈内容");
                    return;
                }
                binding.etEmail.setText("");
                binding.etEmail.clearFocus();
                binding.etTel.setText("");
                binding.etTel.clearFocus();
                binding.etText.setText("");
                binding.etText.clearFocus();

                say("反馈内容已提交！");
            }
        });
    }
}
