// Stand-in for HMS maps' runtime failure (HMS Core is not served by any registry here).
package com.huawei.hms.maps.model;

public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(String message) {
        super(message);
    }
}
