/*
 * Implements Floo's Interceptor with a scheme string fixed at construction; App registers it with
 * "11" for both requests and targets.
 */
package com.cynovel.miaojizhang;

import me.drakeet.floo.Chain;
import me.drakeet.floo.Interceptor;

public class PureSchemeInterceptor implements Interceptor {

  private final String scheme;

  public PureSchemeInterceptor(String scheme) {
    this.scheme = scheme;
  }

  // Passes the chain on unchanged.
  @Override public Chain intercept(Chain chain) {
    return chain;
  }
}
