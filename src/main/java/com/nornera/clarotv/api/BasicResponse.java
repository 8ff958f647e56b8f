package com.nornera.clarotv.api;

/**
 * A reply that carries only the common envelope.
 */
public class BasicResponse extends BaseResponse {
}
