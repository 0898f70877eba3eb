// Stand-in for Forge's RegisterKeyMappingsEvent: posted on each mod bus at client start; adds key mappings to the client's list.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private final List<KeyMapping> keyMappings;

    public RegisterKeyMappingsEvent(List<KeyMapping> keyMappings) { this.keyMappings = keyMappings; }

    public void register(KeyMapping mapping) { keyMappings.add(mapping); }
}
