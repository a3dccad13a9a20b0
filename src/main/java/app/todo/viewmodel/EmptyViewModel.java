package app.todo.viewmodel;

import d.o.y;

public final class EmptyViewModel extends y {
}
