// Stand-in for the game's EquipmentSlot (Minecraft, not available here): the slot the mod reads.
package net.minecraft;

public enum class_1304 {
    field_6174
}
