/*
 * Holds two ready-made composable bodies, addWatermarkCard and mosaicCard, each created once with
 * its own key and kept in a field so every caller gets the same lambda instance. Each body runs in
 * a ColumnScope and emits one row layout node. That row fills the space it is given, places
 * children from the start edge and centers them vertically. It holds an icon image followed by a
 * label text, and the label string also serves as the image's content description. Both bodies go
 * through the same layout steps and differ in drawable, label and the image's padding and size.
 */
package app.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.hchw.huancaihuajian.R
import kotlin.jvm.functions.Function3
import m0.h0_2
import m0.i0_2

object ComposableSingletons {
    /**
     * The body is replaced by composer.skipToGroupEnd() only when changed masked with 0x51 is
     * exactly 16 and composer.skipping is true. For example, changed 17 masks to 17, so the full
     * body runs.
     */
    @JvmField
    var addWatermarkCard: Function3<ColumnScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-784549707, false) { it: ColumnScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposerKt.a_5
                val modifierCompanion = Modifier
                // The row takes all the space its parent allows; this modifier is not applied yet
                // but handed to modifierMaterializerOf and run only once the node exists.
                val rowModifier = SizeKt.fillMaxSize(modifierCompanion, 0f, 1)
                val verticalAlignment = Alignment.CenterVertically
                Arrangement
                val horizontalArrangement = Arrangement.Start
                // This is the first of three startReplaceableGroup calls in the body, and three
                // endReplaceableGroup calls close the body, so add or remove them in pairs.
                composer.startReplaceableGroup(693286680)
                // Start arrangement with CenterVertically puts the image and text one after the
                // other from the start edge and centers each vertically. The policy is built
                // before the node and written to it by the first Updater.set.
                val measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and composition local map are read before the node is started, then
                // written onto it through SetResolvedCompositionLocals and SetCompositeKeyHash
                // below.
                val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val modifierMaterializer = LayoutKt.modifierMaterializerOf(rowModifier)
                // The row is built only when composer.applier is an Applier. Otherwise
                // invalidApplier() runs and a NullPointerException ends the call.
                if (composer.applier !is Applier) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                } else {
                    composer.startReusableNode()
                    // composer.inserting decides between composer.createNode(constructor) and
                    // composer.useNode(). Both paths then set the same measure policy and
                    // composition locals.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is written only when composer.inserting is true or
                    // composer.rememberedValue() differs from it, so an unchanged hash is not
                    // written again.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        i0_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    // The row modifier is applied only after the node has its measure policy,
                    // locals and key hash. The image and text composed next become children of
                    // this node.
                    modifierMaterializer.invoke(h0_2.a(composer, "composer", composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // spacing 10 is both the image's start padding and the text's bottom padding,
                    // so changing it moves both.
                    val spacing = 10f
                    // The image is 60 by 60 after a start inset of 10.
                    val imageModifier = SizeKt.size(
                        PaddingKt.padding(modifierCompanion, spacing, 0f, 0f, 0f, 14), 60f
                    )
                    // The content description is the same string the Text below shows as its
                    // visible label.
                    Image(
                        painterResource(R.drawable.icon_add_water, composer, 0), "添加水印", imageModifier,
                        null, null, 0f, null, composer, 440, 120
                    )
                    val textModifier = PaddingKt.padding(modifierCompanion, 0f, 0f, 24f, spacing, 3)
                    val fontSize = 14.sp
                    // The label is 14 sp with end padding 24 and bottom padding 10; the remaining
                    // style arguments are passed as null or zero.
                    Text(
                        "添加水印",
                        textModifier,
                        Color(4294967295L),
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3462,
                        0,
                        131056
                    )
                    // composer.endNode() sits between two endReplaceableGroup() calls. Together with
                    // the one below, the three endReplaceableGroup() calls match the three
                    // startReplaceableGroup() calls.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            }
        } as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * Builds the same row of image and label as addWatermarkCard under a different lambda key;
     * only the drawable, the label and the image's inset and size are different.
     */
    @JvmField
    var mosaicCard: Function3<ColumnScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1601153172, false) {
            it: ColumnScope, composer: Composer, changed: Int ->
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposerKt.a_5
                val modifierCompanion = Modifier
                val rowModifier = SizeKt.fillMaxSize(modifierCompanion, 0f, 1)
                val verticalAlignment = Alignment.CenterVertically
                Arrangement
                val horizontalArrangement = Arrangement.Start
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54)
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val modifierMaterializer = LayoutKt.modifierMaterializerOf(rowModifier)
                if (composer.applier !is Applier) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                } else {
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        i0_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    modifierMaterializer.invoke(h0_2.a(composer, "composer", composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // A start inset of 20 and a 42 by 42 size, where addWatermarkCard uses 10 and
                    // 60.
                    val imageModifier = SizeKt.size(
                        PaddingKt.padding(modifierCompanion, 20f, 0f, 0f, 0f, 14), 42f
                    )
                    Image(
                        painterResource(R.drawable.icon_msk, composer, 0), "马赛克", imageModifier, null, null,
                        0f, null, composer, 440, 120
                    )
                    // A literal 10 sets the bottom padding, the same value the other card takes
                    // from spacing.
                    val textModifier = PaddingKt.padding(modifierCompanion, 0f, 0f, 24f, 10f, 3)
                    val fontSize = 14.sp
                    Text(
                        "马赛克",
                        textModifier,
                        Color(4294967295L),
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3462,
                        0,
                        131056
                    )
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            }
        } as Function3<ColumnScope, Composer, Int, Unit>

}
