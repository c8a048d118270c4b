/*
 * Holds a shared instance in a volatile static field that is null until assigned.
 */
package manager;

public final class HttpTaskManager {

    public static volatile HttpTaskManager instance;
}
