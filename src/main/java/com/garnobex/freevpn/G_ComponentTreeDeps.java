/*
 * Declares an empty final class that has no fields or methods.
 */
package com.garnobex.freevpn;

public final class G_ComponentTreeDeps {
}
