/*
 * Shows a toast with a fixed document title chosen by the mode set at construction. Modes 1 to 4
 * each have their own title, every other nonzero value shares the default title, and mode 0 does
 * nothing.
 */
package com.melvovan.welvora.ui.login.fragment;

import android.view.View;

import com.ms123.enginesdk.utils.ToastUtil2;

public final class PrivacyAgreementClickListener implements View.OnClickListener {

    public final int mode;

    public PrivacyAgreementClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 leaves the click with no effect.
                break;
            case 1:
                ToastUtil2.INSTANCE.showToast("用户协议");
                break;
            case 2:
                ToastUtil2.INSTANCE.showToast("儿童隐私政策");
                break;
            case 3:
                ToastUtil2.INSTANCE.showToast("第三方共享信息清单");
                break;
            case 4:
                ToastUtil2.INSTANCE.showToast("个人信息收集清单");
                break;
            // Covers mode 5 and above as well as negative values.
            default:
                ToastUtil2.INSTANCE.showToast("隐私协议");

        }
    }
}
