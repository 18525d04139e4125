/*
 * One shared instance of the SkipCallbackExecutor annotation type, built in code instead of read
 * from a declaration.
 */
package app.collage.network;

public final class SkipCallbackExecutorImpl implements SkipCallbackExecutor {
    public static final SkipCallbackExecutorImpl INSTANCE = new SkipCallbackExecutorImpl();

    @Override
    public final Class annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override
    public final boolean equals(Object other) {
        // Any SkipCallbackExecutor counts as equal because the annotation has no members, and 0 is
        // the hash an annotation with no members has.
        return other instanceof SkipCallbackExecutor;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {

        // Produces @ plus the annotation's full class name and (), the usual text of an annotation
        // with no members.
        StringBuilder sbSkipCallbackExecutor = new StringBuilder();
        sbSkipCallbackExecutor.append('@');
        sbSkipCallbackExecutor.append(SkipCallbackExecutor.class.getName());
        sbSkipCallbackExecutor.append("()");
        String str = sbSkipCallbackExecutor.toString();
        return str;
    }
}
