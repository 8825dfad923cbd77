/*
 * Provides the content of an "Open profile" button: an 18-unit person icon, an 8-unit spacer and
 * the label in the current typography's label style. The content lambda is created once in the
 * static initializer. It is exposed both through an instance getter and through a static method
 * that runs the body directly. The person vector is drawn on first use and kept in
 * PersonIconCache.person, so later runs reuse it instead of rebuilding the path.
 */
package org.bravedex.presentation.features.chats.currentChat.components.chats;

import unnamed.BaseModifier;
import unnamed.ColorValues;
import unnamed.ComposerContext;
import unnamed.ContactBubbleLambdas;
import unnamed.ContentFunction3;
import unnamed.IconComposables;
import unnamed.PathDefaults;
import unnamed.PathStarts;
import unnamed.PersonIconCache;
import unnamed.RestartableContentLambda;
import unnamed.RowContentScope;
import unnamed.SizeModifiers;
import unnamed.SolidFill;
import unnamed.Spacers;
import unnamed.TextComposables;
import unnamed.TypographyLocals;
import unnamed.UnitResult;
import unnamed.VectorIcon;
import unnamed.VectorIconBuilder;
import unnamed.VectorPathBuilder;

public final class ComposableSingletons$ContactMessageBubbleKt {
    public static final ComposableSingletons$ContactMessageBubbleKt INSTANCE = new ComposableSingletons$ContactMessageBubbleKt();
    private static ContentFunction3 _lambda$_846225836;

    static {
        ContactBubbleLambdas openProfileLambda = new ContactBubbleLambdas(9);
        _lambda$_846225836 = new RestartableContentLambda(-846225836, false, openProfileLambda);
    }

    public static UnitResult openProfileButtonContent(RowContentScope scope, ComposerContext composer, int changed) {
        return lambda__846225836$lambda$0(scope, composer, changed);
    }

    private static final UnitResult lambda__846225836$lambda$0(RowContentScope scope, ComposerContext composer, int changed) {
        // Mask 0x11 against 16: changed = 16 makes the first argument false, and 0 or 17 makes it
        // true. The lowest bit of changed is passed as the second argument.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The icon is built once and then cached.
            VectorIcon icon = PersonIconCache.person;
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidFill fill = new SolidFill(ColorValues.ICON_FILL);
                // The head subpath starts at (12,12). Its relative curves reach (16,8), (12,4) and
                // (8,8), then return to (12,12), forming a closed round shape of radius 4 around
                // (12,8).
                VectorPathBuilder path = PathStarts.startAt(12.0F, 12.0F);
                path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                path.close();
                // The shoulders subpath starts at (12,14) and curves to (4,18). It goes to (4,20),
                // across to (20,20), up to (20,18), then curves back to (12,14).
                path.moveTo(12.0F, 14.0F);
                path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(-2.0F);
                path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                icon = builder.build();
                // Once this is stored, later runs find a non-null icon and skip every path step
                // above.
                PersonIconCache.person = icon;
            }
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The icon is passed null where the text calls take their string, and it is sized to
            // 18 units on the shared base modifier.
            IconComposables.icon(icon, null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            // The label is a fixed literal, whereas the sheet buttons in this package resolve
            // their text through StringResources.
            TextComposables.text("Open profile", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(TypographyLocals.CURRENT).labelStyle, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final ContentFunction3 getLambda$_846225836$presentation() {
        return _lambda$_846225836;
    }
}
