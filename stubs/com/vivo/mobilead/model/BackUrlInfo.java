// Stand-in for the vivo ad SDK: where the user is sent back to.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    private final String text;

    public BackUrlInfo(String backUrl, String btnName) {
        text = backUrl + " (" + btnName + ")";
    }

    @Override
    public String toString() {
        return text;
    }
}
