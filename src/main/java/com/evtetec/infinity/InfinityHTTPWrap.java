/*
 * Runs HTTP requests on one background thread for a polling caller: initialize must come first,
 * sendRequest submits a task that shares the single receive buffer, receiveResult or
 * receiveErrorResult stores a result, and update hands it over once the task has finished.
 */
package com.evtetec.infinity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import http.HttpRequestTask;

public class InfinityHTTPWrap {
  private static byte[] receiveBuffer;
  private static InfinityHTTPResult result;
  private static ExecutorService executor;
  private static Future currentRequest;

  /**
   * The buffer holds one byte more than the limit, so initialize(1024) allocates 1025 bytes;
   * calling initialize again replaces the executor without shutting down the old one.
   */
  public static void initialize(int maxResultBytes) {
    executor = Executors.newSingleThreadExecutor();
    receiveBuffer = new byte[maxResultBytes + 1];
  }

  public static void shutdown() {
    executor.shutdown();
  }

  public static void sendRequest(String url, String method, String payload, byte[] extraHeaders) {
    // This replaces any earlier future, so update watches only the latest request.
    currentRequest = executor.submit(new HttpRequestTask(url, method, payload, extraHeaders, receiveBuffer));
  }

  public static int zeroValue() {
    return 0;
  }

  public static int eighteenValue() {
    return 18;
  }

  public static void receiveResult(int responseCode, String receivedHeaders, byte[] receiveBuffer, int receivedBytes) {
    InfinityHTTPResult result = new InfinityHTTPResult();
    result.receiveBuffer = receiveBuffer;
    result.receivedBytes = receivedBytes;
    result.receivedHeaders = receivedHeaders;
    result.responseCode = responseCode;
    stateValue = eighteenValue();
    result.responseError = false;
    InfinityHTTPWrap.result = result;
  }

  public static void receiveErrorResult() {
    InfinityHTTPResult result = new InfinityHTTPResult();
    result.responseError = true;
    InfinityHTTPWrap.result = result;
  }

  /**
   * Returns the stored result at most once per finished request and clears both fields; it returns
   * null if the task is done but no result was stored.
   */
  public static InfinityHTTPResult update() {
    if (currentRequest != null && currentRequest.isDone()) {
      InfinityHTTPResult output = result;
      result = null;
      currentRequest = null;
      return output;
    }
    return null;
  }

  public static int oneValue() {
    return 1;
  }

  public static int twoValue() {
    return 2;
  }

  public static int addend = 1;
  public static int stateValue = 47;

  public static int modulus = 2;
  public static int expectedState;
}
