/*
 * An immutable start and end index pair for a store section; the constructor does not check that
 * startPos is at most endPos.
 */
package com.app.dravano.v2.models.store;

public final class StoreSectionPosition {
    public static final int $stable = 0;
    private final int endPos;
    private final int startPos;

    /**
     * The arguments are startPos first, then endPos, which is the reverse of the field declaration
     * order.
     */
    public StoreSectionPosition(int startPos, int endPos) {
        this.startPos = startPos;
        this.endPos = endPos;
    }

    public final int getEndPos() {
        return this.endPos;
    }

    public final int getStartPos() {
        return this.startPos;
    }
}
