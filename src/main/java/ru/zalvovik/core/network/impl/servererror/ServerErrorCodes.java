package ru.zalvovik.core.network.impl.servererror;

import kotlin.ranges.IntRange;

/**
 * With bounds 402 and 599 checked inclusively, 400 and 401 reach callers as responses.
 */
public abstract class ServerErrorCodes {
   // HTTP status codes that are turned into server errors
   public static final IntRange errorCodeRange = new IntRange(402, 599);

   public static final IntRange getErrorCodeRange() {
      return errorCodeRange;
   }
}
