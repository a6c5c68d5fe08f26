package stubserver;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An error answer. The body is {"error": value}: a message string, or a map of field name to a
 * list of messages, the two shapes the app's ErrorParser and ErrorMapper tell apart.
 */
final class ApiError extends RuntimeException {
  final int status;
  final Object error;

  ApiError(int status, Object error) {
    super(String.valueOf(error));
    this.status = status;
    this.error = error;
  }

  static ApiError simple(int status, String message) {
    return new ApiError(status, message);
  }

  static ApiError notFound(String message) {
    return new ApiError(404, message);
  }

  static ApiError unprocessable(String message) {
    return new ApiError(422, message);
  }

  static ApiError unauthorized(String message) {
    return new ApiError(401, message);
  }

  /** 422 with one field error. */
  static ApiError field(String field, String message) {
    Map<String, List<String>> errors = new LinkedHashMap<>();
    errors.put(field, Arrays.asList(message));
    return new ApiError(422, errors);
  }

  /** 422 with the collected field errors. */
  static ApiError fields(Map<String, List<String>> errors) {
    return new ApiError(422, errors);
  }
}
