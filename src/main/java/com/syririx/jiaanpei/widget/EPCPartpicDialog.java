package com.syririx.jiaanpei.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * The EPC part-picture dialog: EnquirySelectPartActivity only holds a field of this type and never
 * creates or calls it, so the class adds nothing to Dialog.
 */
public class EPCPartpicDialog extends Dialog {

    public EPCPartpicDialog(Context context) {
        super(context);
    }
}
