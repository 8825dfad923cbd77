/*
 * Collects attachments for the chat input bar and turns them into intents on the ChatComponent.
 * Picked documents and camera photos land in the app's cache, and their paths are appended to a
 * pending list that the caller owns. PendingMediaRow edits that list, and sendMedia turns it into
 * one album or one send per file. Camera videos and voice recordings skip the list and go to the
 * component at once. The sticker and GIF panels load data only when the component is a
 * DefaultChatComponent. VoiceRecorder starts recording on its first composition, and
 * rememberMicrophone runs its callback only once RECORD_AUDIO is held.
 */
package org.bravedex.presentation.features.chats.currentChat.components

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.SystemClock
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.bravedex.domain.models.GifModel
import org.bravedex.domain.models.MessageEntity
import org.bravedex.domain.models.PollDraft
import org.bravedex.domain.models.SendOptions
import org.bravedex.domain.models.StickerModel
import org.bravedex.domain.models.StickerSetModel
import org.bravedex.presentation.R
import org.bravedex.presentation.features.chats.currentChat.ChatComponent
import org.bravedex.presentation.features.chats.currentChat.ChatStore.Intent
import org.bravedex.presentation.features.chats.currentChat.DefaultChatComponent
import java.io.File

/** The host's pickers and camera, through Android's result contracts; what they give waits in [pending]. */
internal class Attachments(
    val pickFiles: (AttachmentPickerMode) -> Unit,
    val takePhoto: () -> Unit,
    val recordVideoMessage: () -> Unit,
)

/**
 * Registers three activity-result launchers and wraps their launch calls in a remembered
 * Attachments. Picker and photo results only add paths to pending. A video result goes straight to
 * the component.
 */
@Composable
internal fun rememberAttachments(component: ChatComponent, pending: MutableList<String>): Attachments {
    val context = LocalContext.current
    /**
     * Each picked URI is copied before its path is added, so pending only ever holds local file
     * paths. A cancelled picker yields an empty list and adds nothing.
     */
    val picked = { uris: List<Uri> -> uris.forEach { pending += copyToCache(context, it) } }
    val files = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), picked)
    /**
     * The file most recently handed to the camera by cameraTarget. Photo and video share it, so a
     * result is matched to whichever target was created last.
     */
    var cameraFile by remember { mutableStateOf<File?>(null) }
    /**
     * TakePicture reports success as a Boolean, and only a true result queues the path. On cancel
     * or failure nothing is added.
     */
    val photo = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken -> cameraFile?.takeIf { taken }?.let { pending += it.path } }
    /**
     * A captured video is not queued. The File itself goes to the component as VideoRecorded.
     */
    val video = rememberLauncherForActivityResult(ActivityResultContracts.CaptureVideo()) { taken ->
        cameraFile?.takeIf { taken }?.let { component.onIntent(Intent.VideoRecorded(it)) }
    }
    /** A new file in the cache that the camera writes into, and the address the camera gets for it. */
    fun cameraTarget(name: String): Uri {
        // Creates the camera folder on demand and names the file "<millis>_photo.jpg" or
        // "<millis>_video.mp4". cameraFile is set here, before the launch, so the result callback
        // can find the file.
        val file = File(File(context.cacheDir, "camera").apply { mkdirs() }, "${System.currentTimeMillis()}_$name").also { cameraFile = it }
        // getUriForFile resolves against the FileProvider registered under packageName + ".files".
        // It throws IllegalArgumentException if that provider's paths don't cover the file.
        return FileProvider.getUriForFile(context, context.packageName + ".files", file)
    }
    return remember {
        // MediaOnly limits the document picker to image and video MIME types. Any other mode
        // allows every type.
        Attachments(
            pickFiles = { mode -> files.launch(if (mode == AttachmentPickerMode.MediaOnly) arrayOf("image/*", "video/*") else arrayOf("*/*")) },
            takePhoto = { photo.launch(cameraTarget("photo.jpg")) },
            recordVideoMessage = { video.launch(cameraTarget("video.mp4")) },
        )
    }
}

/** A picked file's copy in the app's cache, under its own name. */
private fun copyToCache(context: Context, uri: Uri): String {
    // The name comes from the provider's DISPLAY_NAME column. If the query returns null or an
    // empty cursor, it falls back to the URI's last path segment, then to "file". use closes the
    // cursor either way.
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file"
    // Each copy gets its own nanoTime-named folder, so two picks with the same display name don't
    // overwrite each other. Keeping the original name preserves the extension that mediaKind
    // reads.
    val file = File(File(context.cacheDir, "attachments/${System.nanoTime()}").apply { mkdirs() }, name)
    // If the resolver returns no stream, !! throws and no path is returned.
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file.path
}

/**
 * Decides which send intent each pending path becomes.
 */
private enum class MediaKind { Photo, Video, Gif, Document }

/**
 * Reads only the extension, case-insensitively: "IMG.JPG" is Photo, "clip.GIF" is Gif, and a path
 * with no dot gives "" and falls to Document.
 */
private fun mediaKind(path: String) = when (path.substringAfterLast('.', "").lowercase()) {
    "jpg", "jpeg", "png", "webp", "bmp", "heic" -> MediaKind.Photo
    "mp4", "mov", "webm", "3gp", "mkv" -> MediaKind.Video
    "gif" -> MediaKind.Gif
    else -> MediaKind.Document
}

/**
 * Sends the waiting files with the text as the first one's caption: several photos and videos as one album,
 * else each by its kind; as documents when asked.
 */
internal fun sendMedia(component: ChatComponent, paths: List<String>, caption: String, entities: List<MessageEntity>, options: SendOptions, asDocuments: Boolean) {
    // Computed once and read by index below, so kinds[i] always matches paths[i].
    val kinds = paths.map(::mediaKind)
    // An album needs all three: documents not forced, more than one path, and every path a photo
    // or video. [a.jpg, b.mp4] becomes one SendAlbum. [a.jpg, b.gif] splits into SendPhoto then
    // SendGifFile, and a lone photo is sent on its own.
    if (!asDocuments && paths.size > 1 && kinds.all { it == MediaKind.Photo || it == MediaKind.Video }) {
        // The album carries the caption and entities once for all items.
        return component.onIntent(Intent.SendAlbum(paths, caption, entities, options))
    }
    // An empty paths list sends nothing, so the caption is dropped too.
    paths.forEachIndexed { index, path ->
        val text = if (index == 0) caption else ""
        // Only the first file carries the caption and its entities. The rest go with empty text.
        val textEntities = if (index == 0) entities else emptyList()
        component.onIntent(
            when (if (asDocuments) MediaKind.Document else kinds[index]) {
                MediaKind.Photo -> Intent.SendPhoto(path, text, textEntities, options)
                MediaKind.Video -> Intent.SendVideo(path, text, textEntities, options)
                MediaKind.Gif -> Intent.SendGifFile(path, text, textEntities, options)
                MediaKind.Document -> Intent.SendDocument(path, text, textEntities, options)
            }
        )
    }
}

/** The files waiting to be sent, each removable, and a cancel for them all. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PendingMediaRow(pending: MutableList<String>) {
    FlowRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        // Iterates a copy of pending. The row recomposes after a remove or clear only if pending
        // is snapshot state.
        pending.toList().forEach { path ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(File(path).name, style = MaterialTheme.typography.labelMedium)
                // remove drops only the first entry equal to path.
                TextButton(onClick = { pending.remove(path) }) { Text(stringResource(R.string.action_remove)) }
            }
        }
        // Cancel empties the whole list at once.
        TextButton(onClick = { pending.clear() }) { Text(stringResource(R.string.action_cancel)) }
    }
}

/** A voice message recorded with the host's microphone into the cache, then sent or dropped. */
@Composable
internal fun VoiceRecorder(component: ChatComponent, onDone: () -> Unit) {
    val context = LocalContext.current
    // Creation, prepare and start all run inside remember, so recording begins on the first
    // composition and happens once per entry into composition.
    val recording = remember {
        val file = File(File(context.cacheDir, "voice").apply { mkdirs() }, "${System.currentTimeMillis()}.m4a")
        // The no-argument MediaRecorder constructor is deprecated from API 31 in favour of one
        // taking a Context.
        @Suppress("DEPRECATION")
        val recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.path)
            prepare()
            start()
        }
        // The start time is read after start(). elapsedRealtime is monotonic, so wall-clock
        // changes don't skew the duration.
        Triple(file, recorder, SystemClock.elapsedRealtime())
    }
    val (file, recorder, startedAt) = recording
    val amplitudes = remember { mutableStateListOf<Int>() }
    var seconds by remember { mutableIntStateOf(0) }
    // Samples about ten times a second until the composable leaves composition, which cancels the
    // loop. maxAmplitude returns the peak since the previous call, and 0 on the first call.
    LaunchedEffect(recorder) {
        while (true) {
            amplitudes += recorder.maxAmplitude
            // Truncates toward zero, so 7.9 s shows as 7.
            seconds = ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
            delay(100)
        }
    }
    // Stops and releases the recorder first, then either sends the file or deletes it, and always
    // calls onDone last.
    val finish = { send: Boolean ->
        recorder.stop()
        recorder.release()
        if (send) {
            // The duration is measured again at finish rather than taken from the display counter,
            // so it includes time since the last tick.
            val duration = ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
            component.onIntent(Intent.SendVoice(file.path, duration, waveform(amplitudes)))
        } else file.delete()
        onDone()
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The minutes and zero-padded seconds are the seconds counter split by 60. For example, 75
        // shows as "1:15".
        Text("● %d:%02d".format(seconds / 60, seconds % 60), Modifier.weight(1f))
        TextButton(onClick = { finish(false) }) { Text(stringResource(R.string.recording_delete)) }
        TextButton(onClick = { finish(true) }) { Text(stringResource(R.string.recording_send)) }
    }
}

/** Up to 64 levels of 0 to 31, from the recorder's amplitudes. */
private fun waveform(amplitudes: List<Int>): ByteArray {
    // A recording with no samples gives an empty waveform.
    if (amplitudes.isEmpty()) return ByteArray(0)
    // step is the sample count divided by 64, rounded up, so there are at most 64 chunks. 100
    // samples gives step 2 and 50 levels. 130 gives step 3 and 44 levels. Under 64 samples gives
    // one level per sample.
    val step = (amplitudes.size + 63) / 64
    // Each chunk's peak is scaled from 0..32767 to 0..31 with integer division, so 16384 becomes
    // 15. coerceIn keeps out-of-range samples within 0..31.
    return amplitudes.chunked(step).map { chunk -> (chunk.max() * 31 / 32767).coerceIn(0, 31).toByte() }.toByteArray()
}

/** Whether the microphone may be used; asks the host when it may not yet. */
@Composable
internal fun rememberMicrophone(onGranted: () -> Unit): () -> Unit {
    // If RECORD_AUDIO is already granted, the returned action calls onGranted at once. Otherwise
    // it asks, and calls onGranted only on a grant. A denial does nothing.
    val context = LocalContext.current
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) onGranted() }
    return {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) onGranted()
        else ask.launch(Manifest.permission.RECORD_AUDIO)
    }
}

/** The server's sticker sets, each sticker ready to send. */
@Composable
internal fun StickerPanel(component: ChatComponent) {
    // The value is null while loading. produceState has no keys, so the sets load once. A
    // component that isn't a DefaultChatComponent yields an empty list.
    val sets by produceState<List<StickerSetModel>?>(null) { value = (component as? DefaultChatComponent)?.botRepository?.getStickerSets().orEmpty() }
    // The empty text appears only once loading finished with nothing. While still null, the panel
    // shows no rows and no message.
    Panel(sets?.isEmpty() == true, R.string.stickers_empty, "sticker_panel") {
        sets.orEmpty().forEach { set ->
            Text(set.title, Modifier.padding(horizontal = 12.dp), style = MaterialTheme.typography.labelMedium)
            StickerButtons(component, set.stickers)
        }
    }
}

/** A set's stickers by their emoji; a tap fetches the sticker's file when needed and sends it. */
@Composable
internal fun StickerButtons(component: ChatComponent, stickers: List<StickerModel>) {
    // The scope is bound to this composition, so a fetch still running when the buttons leave is
    // cancelled.
    val scope = rememberCoroutineScope()
    Row {
        // A tap fetches the sticker file in a coroutine and sends it once the fetch returns. With
        // a component that isn't a DefaultChatComponent, the tap does nothing.
        stickers.forEach { sticker ->
            TextButton(onClick = {
                val bots = (component as? DefaultChatComponent)?.botRepository ?: return@TextButton
                scope.launch { component.onIntent(Intent.SendSticker(bots.getStickerFile(sticker.fileId))) }
            }) { Text(sticker.emoji) }
        }
    }
}

/** The user's saved GIFs; a tap sends one. */
@Composable
internal fun GifPanel(component: ChatComponent) {
    // Same loading rules as the sticker panel: null while loading, empty for any other component
    // type.
    val gifs by produceState<List<GifModel>?>(null) { value = (component as? DefaultChatComponent)?.botRepository?.getSavedGifs().orEmpty() }
    Panel(gifs?.isEmpty() == true, R.string.gifs_empty, "gif_panel") {
        gifs.orEmpty().forEach { gif ->
            TextButton(onClick = { component.onIntent(Intent.SendGif(gif)) }) { Text(File(gif.path).name) }
        }
    }
}

/**
 * The shared container for the sticker and GIF panels. The tag identifies each panel in UI tests.
 */
@Composable
private fun Panel(isEmpty: Boolean, emptyText: Int, tag: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(vertical = 4.dp).testTag(tag)) {
        // Content and the empty text never show together.
        if (isEmpty) Text(stringResource(emptyText), Modifier.padding(12.dp)) else content()
    }
}

/** A poll's question and two or more options; it can be sent once the question and two options are written. */
@Composable
internal fun PollForm(component: ChatComponent, onDone: () -> Unit) {
    // All form state lives in this composition and is lost when the form leaves it.
    var question by remember { mutableStateOf("") }
    // The form starts with two blank options.
    val options = remember { mutableStateListOf("", "") }
    // Recomputed every composition. Blank options are left out of the draft, so filled first and
    // third options with a blank second give two options.
    val filled = options.filter { it.isNotBlank() }
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(8.dp).testTag("poll_form")) {
        TextField(question, { question = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.poll_question)) }, singleLine = true)
        options.forEachIndexed { index, option ->
            TextField(option, { options[index] = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.poll_option, index + 1)) }, singleLine = true)
        }
        Row {
            // Each tap appends another blank option field, with no upper limit.
            TextButton(onClick = { options += "" }) { Text(stringResource(R.string.action_add)) }
            TextButton(onClick = onDone) { Text(stringResource(R.string.action_cancel)) }
            // Enabled only with a non-blank question and at least two non-blank options. Send
            // issues SendPoll and then closes the form through onDone.
            TextButton(onClick = { component.onIntent(Intent.SendPoll(PollDraft(question, filled))); onDone() }, enabled = question.isNotBlank() && filled.size >= 2) {
                Text(stringResource(R.string.send))
            }
        }
    }
}
