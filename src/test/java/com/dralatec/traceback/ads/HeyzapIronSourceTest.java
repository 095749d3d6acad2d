package com.dralatec.traceback.ads;

import static org.junit.Assert.assertThrows;

import com.dralatec.traceback.IAgent;

import org.junit.Test;

public class HeyzapIronSourceTest {
    private final IAgent agent = (bridge, source, context, event, args) -> {
    };

    @Test
    public void bridgesWhoseNameTablesAreHiddenCannotBeCreated() {
        // their class set-up reads the hidden name table, which is blank
        assertThrows(LinkageError.class, () -> new HeyzapAdapter.InneractiveAdapter("heyzap", agent));
        assertThrows(LinkageError.class, () -> new IronSourceMediator("ironsource", agent));
    }
}
