/*
 * Lists the two ad sources, CSJ and UMENG, as enum constants.
 */
package com.talderio.cse.ad;

public enum ADType {
    CSJ, UMENG
}
