/*
 * Exposes the app's settings as typed getters and setters on one shared instance, each setting
 * backed by its own PreferenceDelegate built with a string key and a default value. Every accessor
 * passes its delegate a KProperty taken from $$delegatedProperties at a fixed index. The static
 * block fills that array and creates the delegates in one pass when the class first loads. Index
 * and delegate must stay paired, or an accessor hands its delegate another setting's reference.
 * Values come back as Object and are cast to the type of their default.
 */
package app.settings;

import com.elvonex.todo.App;
import com.elvonex.todo.debug.R;

import app.ui.layout.PreferenceDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppSettings {
    /**
     * Seventeen references at indices 0 to 16, in the order the static block stores them. Each
     * accessor must use the index whose reference carries its own property name.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Created in the static block after the array and before any delegate.
     */
    public static final AppSettings INSTANCE;
    /**
     * Each delegate is created once in the static block with its key and default, then shared by
     * that setting's getter and setter.
     */
    public static final PreferenceDelegate aesKeyDelegate;
    public static final PreferenceDelegate currentStampDelegate;
    public static final PreferenceDelegate doneTimeDelegate;
    public static final PreferenceDelegate editGoalDelegate;
    public static final PreferenceDelegate fastTodoDelegate;
    public static final PreferenceDelegate globalBgAlphaDelegate;
    public static final PreferenceDelegate globalBgDelegate;
    public static final PreferenceDelegate goalDeleteDelegate;
    public static final PreferenceDelegate nightModeDelegate;
    public static final PreferenceDelegate previewDelegate;
    public static final PreferenceDelegate searchTypeDelegate;
    public static final PreferenceDelegate simpleTodoDelegate;
    public static final PreferenceDelegate sortTypeDelegate;
    public static final PreferenceDelegate tagColorRandomDelegate;
    public static final PreferenceDelegate todoTitleDelegate;
    public static final PreferenceDelegate useInfoDelegate;

    public final String getAesKey() {
        // Index 9 is the aesKey reference, and the default is an empty string. The String cast
        // throws ClassCastException if the delegate returns another type.
        return (String) aesKeyDelegate.getValue($$delegatedProperties[9]);
    }

    public final int getCurrentStamp() {
        // Goes through Number rather than Integer, so any numeric type is narrowed by intValue. A
        // Long of 4294967297 would come back as 1.
        return ((Number) currentStampDelegate.getValue($$delegatedProperties[10])).intValue();
    }

    public final boolean getDoneTime() {
        // Unboxing throws NullPointerException if the delegate returns null. Index 13, default
        // false.
        return (Boolean) doneTimeDelegate.getValue($$delegatedProperties[13]);
    }

    public final boolean getEditGoal() {
        // Index 0, default true.
        return (Boolean) editGoalDelegate.getValue($$delegatedProperties[0]);
    }

    public final boolean getFastTodo() {
        // Index 12, default false.
        return (Boolean) fastTodoDelegate.getValue($$delegatedProperties[12]);
    }

    public final String getGlobalBg() {
        // Index 4, default an empty string.
        return (String) globalBgDelegate.getValue($$delegatedProperties[4]);
    }

    public final int getGlobalBgAlpha() {
        // Index 5, default 0, narrowed through Number like the other int settings.
        return ((Number) globalBgAlphaDelegate.getValue($$delegatedProperties[5])).intValue();
    }

    public final boolean getGoalDelete() {
        // Index 11, default false.
        return (Boolean) goalDeleteDelegate.getValue($$delegatedProperties[11]);
    }

    public final int getNightMode() {
        // Index 3, default 0.
        return ((Number) nightModeDelegate.getValue($$delegatedProperties[3])).intValue();
    }

    public final String getPreview() {
        // The default is read from R.string.preview once, when the class loads. Later resource or
        // locale changes do not alter that default object.
        return (String) previewDelegate.getValue($$delegatedProperties[8]);
    }

    public final int getSearchType() {
        // Index 7, default 0.
        return ((Number) searchTypeDelegate.getValue($$delegatedProperties[7])).intValue();
    }

    public final boolean getSimpleTodo() {
        // Index 15, default true.
        return (Boolean) simpleTodoDelegate.getValue($$delegatedProperties[15]);
    }

    public final int getSortType() {
        // Index 2, default 0.
        return ((Number) sortTypeDelegate.getValue($$delegatedProperties[2])).intValue();
    }

    public final boolean getTagColorRandom() {
        // Index 14, default false.
        return (Boolean) tagColorRandomDelegate.getValue($$delegatedProperties[14]);
    }

    public final boolean getTodoTitle() {
        // Index 16, default false.
        return (Boolean) todoTitleDelegate.getValue($$delegatedProperties[16]);
    }

    public final boolean getUseInfo() {
        // Index 1, default true.
        return (Boolean) useInfoDelegate.getValue($$delegatedProperties[1]);
    }

    public final void setAesKey(String value) {
        // Each setter uses the same index as its getter, so both reach the delegate with the same
        // property reference.
        aesKeyDelegate.setValue($$delegatedProperties[9], value);
    }

    public final void setCurrentStamp(int value) {
        // The int is boxed to Integer before reaching the delegate, matching the Integer default
        // given to currentStampDelegate.
        currentStampDelegate.setValue($$delegatedProperties[10], value);
    }

    public final void setDoneTime(boolean value) {
        doneTimeDelegate.setValue($$delegatedProperties[13], value);
    }

    public final void setEditGoal(boolean value) {
        editGoalDelegate.setValue($$delegatedProperties[0], value);
    }

    public final void setFastTodo(boolean value) {
        fastTodoDelegate.setValue($$delegatedProperties[12], value);
    }

    public final void setGlobalBg(String value) {
        globalBgDelegate.setValue($$delegatedProperties[4], value);
    }

    public final void setGlobalBgAlpha(int value) {
        globalBgAlphaDelegate.setValue($$delegatedProperties[5], value);
    }

    public final void setGoalDelete(boolean value) {
        goalDeleteDelegate.setValue($$delegatedProperties[11], value);
    }

    public final void setNightMode(int value) {
        nightModeDelegate.setValue($$delegatedProperties[3], value);
    }

    public final void setPreview(String value) {
        previewDelegate.setValue($$delegatedProperties[8], value);
    }

    public final void setSearchType(int value) {
        searchTypeDelegate.setValue($$delegatedProperties[7], value);
    }

    public final void setSimpleTodo(boolean value) {
        simpleTodoDelegate.setValue($$delegatedProperties[15], value);
    }

    public final void setSortType(int value) {
        sortTypeDelegate.setValue($$delegatedProperties[2], value);
    }

    public final void setTagColorRandom(boolean value) {
        tagColorRandomDelegate.setValue($$delegatedProperties[14], value);
    }

    public final void setTodoTitle(boolean value) {
        todoTitleDelegate.setValue($$delegatedProperties[16], value);
    }

    public final void setUseInfo(boolean value) {
        useInfoDelegate.setValue($$delegatedProperties[1], value);
    }

    static {
        // The array length must cover every index used below. Seventeen slots match indices 0 to
        // 16.
        KProperty[] properties = new KProperty[17];
        MutablePropertyReference1Impl editGoalProperty = new MutablePropertyReference1Impl(AppSettings.class, "editGoal", "getEditGoal()Z", 0);
        // The return value of Reflection.mutableProperty1 is dropped. The array stores the
        // reference object that was built here.
        Reflection.mutableProperty1(editGoalProperty);
        properties[0] = editGoalProperty;
        MutablePropertyReference1Impl useInfoProperty = new MutablePropertyReference1Impl(AppSettings.class, "useInfo", "getUseInfo()Z", 0);
        Reflection.mutableProperty1(useInfoProperty);
        properties[1] = useInfoProperty;
        MutablePropertyReference1Impl sortTypeProperty = new MutablePropertyReference1Impl(AppSettings.class, "sortType", "getSortType()I", 0);
        Reflection.mutableProperty1(sortTypeProperty);
        properties[2] = sortTypeProperty;
        MutablePropertyReference1Impl nightModeProperty = new MutablePropertyReference1Impl(AppSettings.class, "nightMode", "getNightMode()I", 0);
        Reflection.mutableProperty1(nightModeProperty);
        properties[3] = nightModeProperty;
        MutablePropertyReference1Impl globalBgProperty = new MutablePropertyReference1Impl(AppSettings.class, "globalBg", "getGlobalBg()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(globalBgProperty);
        properties[4] = globalBgProperty;
        MutablePropertyReference1Impl globalBgAlphaProperty = new MutablePropertyReference1Impl(AppSettings.class, "globalBgAlpha", "getGlobalBgAlpha()I", 0);
        Reflection.mutableProperty1(globalBgAlphaProperty);
        properties[5] = globalBgAlphaProperty;
        MutablePropertyReference1Impl todoWeightProperty = new MutablePropertyReference1Impl(AppSettings.class, "todoWeight", "getTodoWeight()J", 0);
        Reflection.mutableProperty1(todoWeightProperty);
        properties[6] = todoWeightProperty;
        MutablePropertyReference1Impl searchTypeProperty = new MutablePropertyReference1Impl(AppSettings.class, "searchType", "getSearchType()I", 0);
        Reflection.mutableProperty1(searchTypeProperty);
        properties[7] = searchTypeProperty;
        MutablePropertyReference1Impl previewProperty = new MutablePropertyReference1Impl(AppSettings.class, "preview", "getPreview()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(previewProperty);
        properties[8] = previewProperty;
        MutablePropertyReference1Impl aesKeyProperty = new MutablePropertyReference1Impl(AppSettings.class, "aesKey", "getAesKey()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(aesKeyProperty);
        properties[9] = aesKeyProperty;
        MutablePropertyReference1Impl currentStampProperty = new MutablePropertyReference1Impl(AppSettings.class, "currentStamp", "getCurrentStamp()I", 0);
        Reflection.mutableProperty1(currentStampProperty);
        properties[10] = currentStampProperty;
        MutablePropertyReference1Impl goalDeleteProperty = new MutablePropertyReference1Impl(AppSettings.class, "goalDelete", "getGoalDelete()Z", 0);
        Reflection.mutableProperty1(goalDeleteProperty);
        properties[11] = goalDeleteProperty;
        MutablePropertyReference1Impl fastTodoProperty = new MutablePropertyReference1Impl(AppSettings.class, "fastTodo", "getFastTodo()Z", 0);
        Reflection.mutableProperty1(fastTodoProperty);
        properties[12] = fastTodoProperty;
        MutablePropertyReference1Impl doneTimeProperty = new MutablePropertyReference1Impl(AppSettings.class, "doneTime", "getDoneTime()Z", 0);
        Reflection.mutableProperty1(doneTimeProperty);
        properties[13] = doneTimeProperty;
        MutablePropertyReference1Impl tagColorRandomProperty = new MutablePropertyReference1Impl(AppSettings.class, "tagColorRandom", "getTagColorRandom()Z", 0);
        Reflection.mutableProperty1(tagColorRandomProperty);
        properties[14] = tagColorRandomProperty;
        MutablePropertyReference1Impl simpleTodoProperty = new MutablePropertyReference1Impl(AppSettings.class, "simpleTodo", "getSimpleTodo()Z", 0);
        Reflection.mutableProperty1(simpleTodoProperty);
        properties[15] = simpleTodoProperty;
        MutablePropertyReference1Impl todoTitleProperty = new MutablePropertyReference1Impl(AppSettings.class, "todoTitle", "getTodoTitle()Z", 0);
        Reflection.mutableProperty1(todoTitleProperty);
        properties[16] = todoTitleProperty;
        // The array is complete before INSTANCE and the delegates are created. Java class
        // initialization finishes this whole block before any other code can use the class's
        // static members.
        $$delegatedProperties = properties;
        INSTANCE = new AppSettings();
        // One Boolean, one Integer and later a second Boolean are reused as defaults across
        // several delegates. They are immutable boxes, so reuse does not tie one setting's value
        // to another's.
        Boolean trueValue = true;
        editGoalDelegate = new PreferenceDelegate("2", trueValue);
        useInfoDelegate = new PreferenceDelegate("3", trueValue);
        Integer zeroValue = Integer.valueOf(0);
        // sortType and nightMode share key order with their indices here. Keys are strings, not
        // the array indices.
        sortTypeDelegate = new PreferenceDelegate("4", zeroValue);
        nightModeDelegate = new PreferenceDelegate("5", zeroValue);
        globalBgDelegate = new PreferenceDelegate("6", "");
        globalBgAlphaDelegate = new PreferenceDelegate("7", zeroValue);
        // todoWeight is created but not kept in a field
        new PreferenceDelegate("10", Long.valueOf(0L));
        searchTypeDelegate = new PreferenceDelegate("11", zeroValue);
        // Reads a string resource through App.Companion.getContext() during class initialization,
        // so AppSettings must first be touched after that context is available. A failure here
        // throws ExceptionInInitializerError, and later uses of the class get
        // NoClassDefFoundError.
        previewDelegate = new PreferenceDelegate("15", App.Companion.getContext().getResources().getString(R.string.preview));
        aesKeyDelegate = new PreferenceDelegate("17", "");
        currentStampDelegate = new PreferenceDelegate("18", zeroValue);
        Boolean falseValue = false;
        // Keys do not follow index order. goalDelete uses key "8" while its reference sits at
        // index 11.
        goalDeleteDelegate = new PreferenceDelegate("8", falseValue);
        fastTodoDelegate = new PreferenceDelegate("9", falseValue);
        doneTimeDelegate = new PreferenceDelegate("12", falseValue);
        tagColorRandomDelegate = new PreferenceDelegate("13", falseValue);
        // simpleTodo defaults to true although it is grouped with the false defaults.
        simpleTodoDelegate = new PreferenceDelegate("14", trueValue);
        todoTitleDelegate = new PreferenceDelegate("16", falseValue);
    }
}
