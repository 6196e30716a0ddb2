// Stand-in for the vendor's ad SDK, which is not served: members that the app calls only.
package com.vivo.ad.model;

public class AdError {

    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
