/*
 * Final class that declares no members, so it holds no state.
 */
package com.milarix.permit_app;

public final class PermitApp_ComponentTreeDeps {

}
