/*
 * Declares an empty request type that has only a no-argument constructor.
 */
package com.melvovan.welvora.common.model.request

class LoginRequest constructor()
