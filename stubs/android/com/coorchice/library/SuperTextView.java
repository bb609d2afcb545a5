// Stand-in for the SuperTextView library (com.coorchice.library): a plain TextView; layouts style it
// with android:* attributes only. The text shader is not drawn.
package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setTextShaderEnable(boolean textShaderEnable) {
        return this;
    }
}
