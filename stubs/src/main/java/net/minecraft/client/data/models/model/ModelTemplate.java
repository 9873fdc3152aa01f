// Stand-in for Minecraft's ModelTemplate.
package net.minecraft.client.data.models.model;

public record ModelTemplate(String parent) {
}
