// Stand-in for the Yandex Mobile Ads SDK (not served here): no ad service is reached.
package com.yandex.mobile.ads.common;

public interface AdRequestError {
    String getDescription();
}
