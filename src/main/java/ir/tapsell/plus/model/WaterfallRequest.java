/*
 * A model holding one stack-trace string, annotated with the name stackTrace.
 */
package ir.tapsell.plus.model;

import c.c.c.C.b_2;

public class WaterfallRequest {

    @b_2("stackTrace")
    private String stackTrace;

    public WaterfallRequest(String stackTrace) {
        this.stackTrace = stackTrace;
    }

}
