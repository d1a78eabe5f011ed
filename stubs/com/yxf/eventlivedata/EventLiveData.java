/* EventLiveData（com.yxf.eventlivedata）的替身：仓库里没有这个库。
 * 先设的值会送到之后才开始观察的界面。 */
package com.yxf.eventlivedata;

import androidx.lifecycle.MutableLiveData;

public class EventLiveData<T> extends MutableLiveData<T> {

    public EventLiveData(int eventVersion, boolean alwaysActive) {
        super();
    }
}
