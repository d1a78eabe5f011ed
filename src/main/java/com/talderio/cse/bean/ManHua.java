/*
 * Holds two fixed arrays of image resource ids, read directly through the public static fields.
 */
package com.talderio.cse.bean;

import com.talderio.cse.R;

public class ManHua {

    /**
     * Seventeen entries with no linmo10; the index into the array therefore differs from the
     * number in the resource name after position 8.
     */
    public static int[] linmo = {

            R.mipmap.linmo1,
            R.mipmap.linmo2,
            R.mipmap.linmo3,
            R.mipmap.linmo4,
            R.mipmap.linmo5,
            R.mipmap.linmo6,
            R.mipmap.linmo7,
            R.mipmap.linmo8,
            R.mipmap.linmo9,
            R.mipmap.linmo11,
            R.mipmap.linmo12,
            R.mipmap.linmo13,
            R.mipmap.linmo14,
            R.mipmap.linmo15,
            R.mipmap.linmo16,
            R.mipmap.linmo17,
            R.mipmap.linmo18,
    };

    /**
     * Eight ids in order, from sumiao1 to sumiao8.
     */
    public static int[] sumiao = {
            R.mipmap.sumiao1,
            R.mipmap.sumiao2,
            R.mipmap.sumiao3,
            R.mipmap.sumiao4,
            R.mipmap.sumiao5,
            R.mipmap.sumiao6,
            R.mipmap.sumiao7,
            R.mipmap.sumiao8,
    };
}
