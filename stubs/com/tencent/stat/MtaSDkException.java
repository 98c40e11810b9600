// Stand-in for the Tencent MTA analytics SDK: the checked exception of startStatService.
package com.tencent.stat;

public class MtaSDkException extends Exception {

    private static final long serialVersionUID = 1L;
}
