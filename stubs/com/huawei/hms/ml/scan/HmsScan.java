// Stand-in for Huawei's scan kit (com.huawei.hms.ml.scan): no registry serves it, and it needs
// Huawei's mobile services. A code found in a picture. Java, as the app reads the value both as
// getOriginalValue() and as originalValue.
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
