package ru.zalvovik.core.network.impl.servererror;

import kotlin.ranges.j;

/**
 * With bounds 402 and 599 checked inclusively, 400 and 401 reach callers as responses.
 */
public abstract class ServerErrorCodes {
   // HTTP status codes that are turned into server errors
   public static final j errorCodeRange = new j(402, 599);

   public static final j getErrorCodeRange() {
      return errorCodeRange;
   }
}
