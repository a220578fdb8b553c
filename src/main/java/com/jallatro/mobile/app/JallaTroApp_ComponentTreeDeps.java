/*
 * An empty final class with no fields, methods or behavior.
 */
package com.jallatro.mobile.app;

public final class JallaTroApp_ComponentTreeDeps {
}
