/*
 * Wraps an ItemData as one concrete ItemState and exposes it unchanged.
 */
package com.belnozo.obfuscated;

public final class ItemHolder extends ItemState {
    public final ItemData item;

    public ItemHolder(ItemData itemData) {
        this.item = itemData;
    }
}
