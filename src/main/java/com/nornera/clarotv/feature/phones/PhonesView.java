/*
 * Adds to BaseView a callback that receives the fetched phone numbers.
 */
package com.nornera.clarotv.feature.phones;

import com.nornera.clarotv.BaseView;

import java.util.List;

public interface PhonesView extends BaseView<PhonesPresenter> {
    void setPhoneList(List<String> phoneList);
}
