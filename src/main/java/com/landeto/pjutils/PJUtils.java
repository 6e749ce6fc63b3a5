/*
 * Fabric client entry point: onInitialize loads or creates the settings through
 * ConfigurationManager.init. The class also holds the shared logger and the NIL_UUID value that
 * the debug screen passes with each chat message.
 */
package com.landeto.pjutils;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class PJUtils implements ModInitializer {
    public static final String MOD_ID = "pjutils";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static final UUID NIL_UUID = UUID.fromString("00000000-0000-0000-0000-000000000000");

    @Override
    public void onInitialize() {
        ConfigurationManager.init();
    }
}
