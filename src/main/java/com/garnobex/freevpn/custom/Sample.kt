/*
 * Loads native-lib on first access and exposes three native string getters.
 */
package com.garnobex.freevpn.custom

object Sample {
    init {
        System.loadLibrary("native-lib")
    }

    external fun getSampleB(): String

    external fun getSampleC(): String

    external fun getSampleE(): String
}
