package app.data;

/**
 * The element type of ConfigurationContentLoader.listeners; run takes and returns nothing.
 */
public interface Task {

  /**
   * Run the task.
   */
  void run();
}
