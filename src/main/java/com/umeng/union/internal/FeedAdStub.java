/*
 * An ad item built only from an error message, which it passes to AdItemBase.
 */
package com.umeng.union.internal;

public class FeedAdStub extends AdItemBase {

    public FeedAdStub(String errMsg) {
        super(errMsg);
    }
}
