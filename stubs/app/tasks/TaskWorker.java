// Stand-in for the crash reporter's background worker (an internal of another library).
package app.tasks;

public class TaskWorker {
}
