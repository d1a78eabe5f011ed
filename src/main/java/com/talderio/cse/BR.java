/*
 * Holds the single int constant _all, with the value 0.
 */
package com.talderio.cse;

public class BR {

    public final static int _all = 0;

}
