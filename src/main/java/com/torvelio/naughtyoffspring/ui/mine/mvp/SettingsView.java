/*
 * Callbacks the settings screen implements to receive a settings bean or a version-update result.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.torvelio.naughtyoffspring.ui.mine.bean.SettingsBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.yang.base.mvp.BaseView;

public interface SettingsView extends BaseView {
    void SettingsSuc(SettingsBean bean);
    void UpdateSuc(UpdateVersionBean bean);
}
