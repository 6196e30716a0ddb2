// Stand-in for the vendor's ad SDK, which is not served: members that the app calls only.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
