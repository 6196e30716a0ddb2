// Stand-in for the vendor's pay SDK, which is not served: members that the app calls only.
package com.vivo.unionsdk.open;

public class VivoPayInfo {

    public VivoPayInfo(String productName, String productDesc, String productPrice, String vivoSignature,
                       String appId, String transNo, String uid, String notifyUrl, String cpOrderNumber,
                       String extInfo, String openId) {
    }
}
