// Stands in for Glide's internal fields of Engine.DecodeJobFactory (diskCacheProvider, pool)
package task;

public class TaskState {
    public Object resource;
    public Object source;
}
