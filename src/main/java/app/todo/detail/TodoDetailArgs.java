/*
 * Carries one long navigation argument, id, between a Bundle and a typed object. fromBundle and
 * toBundle both fill in 0 when the key is absent, so a round trip through a Bundle always yields
 * an id. Objects made with the no-argument constructor, or by a Builder without setId, have no id
 * key; getId then unboxes null and throws.
 */
package app.todo.detail;

import android.os.Bundle;

import java.util.HashMap;

public class TodoDetailArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public TodoDetailArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public TodoDetailArgs() {
    }

    @SuppressWarnings("unchecked")
    public static TodoDetailArgs fromBundle(Bundle bundle) {
        TodoDetailArgs __result = new TodoDetailArgs();
        // The class loader is set before values are read, so unparcelled values resolve with this
        // class's loader.
        bundle.setClassLoader(TodoDetailArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            long id = bundle.getLong("id");
            __result.arguments.put("id", id);
        } else {
            __result.arguments.put("id", 0L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
        return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("id")) {
            long id = (long) arguments.get("id");
            __result.putLong("id", id);
        } else {
            __result.putLong("id", 0L);
        }
        return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TodoDetailArgs that = (TodoDetailArgs) object;
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        // Presence was compared above; this compares the id values themselves.
        if (getId() != that.getId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int the way Long.hashCode does; e.g. id 5 gives 31 + 5 = 36.
        result = 31 * result + (int)(getId() ^ (getId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "TodoDetailFragmentArgs{"
                + "id=" + getId()
                + "}";
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public TodoDetailArgs build() {
            // The constructor copies the map, so later setId calls on this Builder do not change
            // an instance already built.
            TodoDetailArgs result = new TodoDetailArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setId(long id) {
            this.arguments.put("id", id);
            return this;
        }
    }
}
