// Stand-in for the vendor's pay SDK, which is not served: members that the app calls only.
package com.vivo.unionsdk.open;

public class OrderResultInfo {
}
