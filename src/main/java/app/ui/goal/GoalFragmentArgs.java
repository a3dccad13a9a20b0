/*
 * Carries one long argument, id, between a Bundle and typed code. fromBundle and toBundle both
 * fall back to 0 when id is absent. Builder collects values, and build copies them into a new
 * instance. Equality and hash depend only on id.
 */
package app.ui.goal;

import android.os.Bundle;

import java.util.HashMap;

/**
 * 目标的Args.
 */
public class GoalFragmentArgs {
    /**
     * Raw map keyed by argument name, in which the id entry is stored as a boxed Long.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public GoalFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public GoalFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static GoalFragmentArgs fromBundle(Bundle bundle) {
        GoalFragmentArgs __result = new GoalFragmentArgs();
        // Sets the class loader before reading, so the bundle unparcels with this app's classes.
        bundle.setClassLoader(GoalFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            long id;
            id = bundle.getLong("id");
            __result.arguments.put("id", id);
        } else {
            __result.arguments.put("id", 0L);
        }
        return __result;
    }

    /**
     * Unboxes the stored id. An instance with no id entry throws here, such as one from the no-arg
     * constructor or from a Builder without setId.
     */
    @SuppressWarnings("unchecked")
    public long getId() {
        return (long) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("id")) {
            long id;
            id = (long) arguments.get("id");
            __result.putLong("id", id);
        } else {
            __result.putLong("id", 0L);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GoalFragmentArgs that = (GoalFragmentArgs) object;
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        return getId() == that.getId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int. For example, id 5 gives 31 + 5 = 36, and id 2^32 folds
        // to 1, giving 37.
        result = 31 * result + (int)(getId() ^ (getId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "GoalFragmentArgs{"
                + "id=" + getId()
                + "}";
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        public GoalFragmentArgs build() {
            // The constructor copies the builder's map, so later setId calls on the builder leave
            // already built instances unchanged.
            GoalFragmentArgs result = new GoalFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setId(long id) {
            this.arguments.put("id", id);
            return this;
        }
    }
}
