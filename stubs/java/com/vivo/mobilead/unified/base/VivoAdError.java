// Stand-in for the vendor's ad SDK, which is not served: members that the app calls only.
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VivoAdError: " + msg;
    }
}
