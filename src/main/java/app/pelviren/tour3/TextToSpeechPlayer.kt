/*
 * Speaks a queue of step texts through Android TextToSpeech, picking an engine when built and a
 * voice once the engine reports ready. Until onInit succeeds, steps from setSteps or speakStep
 * wait in pendingSteps, and onInit starts them. playNext moves the head of the queue into
 * currentStep and speaks it; onDone then calls playNext(true) while steps remain, and reports
 * onDone to the listener only when the queue is empty.
 */
package app.pelviren.tour3

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import com.app.dravano.pelviren.data.model.response.PelviRenStepInfo
import java.util.Locale

class TextToSpeechPlayer(
    context: Context,
) : TextToSpeech.OnInitListener {

    var ready: Boolean = false
    /**
     * Null means no queue; the head is played next, and entries may be null because speakStep
     * queues its argument as given.
     */
    var pendingSteps: MutableList<PelviRenStepInfo?>? = null
    var idle = false
    var listener: BannerBindingBase? = null

    /**
     * Step now being spoken, or null; startSpeaking checks it so a step is not restarted
     * mid-utterance.
     */
    var currentStep: PelviRenStepInfo? = null

    val progressListener: UtteranceProgressListener =
        object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                val l = listener
                if (l != null) {
                    l.onStart()
                }
                idle = false
            }

            // Advances with notify set, so the listener sees onStepChanged for each chained step
            // and gets onDone only after the last one.
            override fun onDone(utteranceId: String?) {
                idle = true
                currentStep = null
                if (!pendingSteps.isNullOrEmpty()) {
                    playNext(true)
                    return
                } else {
                    val l = listener
                    if (l != null) {
                        l.onDone()
                    }
                    return
                }
            }

            @Deprecated(message = "Deprecated in Java")
            override fun onError(utteranceId: String?) {
                currentStep = null
                val l = listener
                if (l != null) {
                    l.onDone()
                }
                idle = false
            }
        }

    val tts: TextToSpeech
    /**
     * Package name of the user's default engine, or null when the setting cannot be read.
     */
    val engineName = try {
        Settings.Secure.getString(context.contentResolver, "tts_default_synth")
    } catch (e: SecurityException) {
        e.printStackTrace()
        null
    } catch (e: RuntimeException) {
        e.printStackTrace()
        null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    var hindiVoiceAvailable = false

    init {
        var engine: String? = null
        // Google's engine is used only when it is installed and is also the default engine
        try {
            context.packageManager.getPackageInfo("com.google.android.tts", PackageManager.GET_ACTIVITIES)
            engine = "com.google.android.tts"
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // Example: Google's engine installed but another engine set as default gives that default;
        // without Google's engine, engineName is used even when null.
        if (engine == null || engineName != "com.google.android.tts") {
            engine = engineName
        }

        tts = TextToSpeech(context, this, engine)
        tts.setOnUtteranceProgressListener(progressListener)
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Older platforms only check whether the Hindi locale is available
            var voice: Voice? = null

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                hindiVoiceAvailable = tts.isLanguageAvailable(Locale("hin", "IND")) >= TextToSpeech.LANG_AVAILABLE
            } else {
                voice = tts.voices?.firstOrNull { it.name == "hi-IN-language" }
                if (voice == null) {
                    voice = tts.voices?.firstOrNull { it.name in hindiVoiceNames }
                }

                // Set before the Samsung fallback, so a voice found only there keeps this false
                // and steps then use voiceEng.
                hindiVoiceAvailable = voice != null

                // Samsung's engine: fall back to a female voice whose name contains "hi"
                if (voice == null && engineName == "com.samsung.SMT") {
                    voice = tts.voices?.firstOrNull {
                      it.name.contains("hi") && it.features.contains("gender=female")
                    }
                }
            }

            if (voice == null) {
                voice = Voice("en-US-x-sfg#female_1-local", Locale("en", "US"), 400, 200,
                    false, null)
            }
            tts.setVoice(voice)

            if (hindiVoiceAvailable) {
                tts.setLanguage(Locale("hin", "IND"))
                tts.setPitch(1.2f)
                tts.setSpeechRate(1f)
            }

            ready = true
            // Steps queued before init start here, without an onStepChanged call for the first
            // one.
            if (pendingSteps != null) {
                playNext(false)
            }
        }
    }

    @Synchronized
    fun speakStep(stepInfo: PelviRenStepInfo?) {
        if (tts.isSpeaking) {
            tts.stop()
        }
        if (ready) {
            tts.speak(
                if (hindiVoiceAvailable) {
                    stepInfo?.voiceUrdu
                } else {
                    stepInfo?.voiceEng
                },
                TextToSpeech.QUEUE_FLUSH, null, "utteranceId"
            )
        } else {
            // Before init the step goes to the head of the queue: pending [A, B] plus C gives [C,
            // A, B].
            pendingSteps?.add(0, stepInfo) ?: run { pendingSteps = mutableListOf(stepInfo) }
        }
    }

    @Synchronized
    fun setSteps(list: List<PelviRenStepInfo>) {
        if (tts.isSpeaking) {
            tts.stop()
        }
        pendingSteps = list.toMutableList<PelviRenStepInfo?>()
        if (ready) {
            playNext(false)
        }
    }

    /**
     * Starts the queued steps once the view is laid out, unless a step is already playing. Before
     * initialization nothing happens here, because onInit starts the queue.
     */
    fun startSpeaking() {
        if (ready && currentStep == null && !pendingSteps.isNullOrEmpty()) {
            playNext(false)
        }
    }

    fun stopSpeaking(clearQueue: Boolean) {
        tts.stop()
        // Without clearQueue only speech stops; pendingSteps and currentStep keep their values.
        if (clearQueue) {
            currentStep = null
            pendingSteps = null
        }
    }

    @Synchronized
    fun playNext(notify: Boolean) {
        val nextStep = pendingSteps?.firstOrNull()?.copy()
        pendingSteps?.removeFirstOrNull()
        currentStep = nextStep

        speakStep(nextStep)

        if (notify) {
            listener?.onStepChanged(nextStep)
        }
    }

    /** Names of the voices that are accepted as Hindi voices. **/
    val hindiVoiceNames = listOf(
        "hi-IN-language",
        "hi-in-x-hid-local",
        "hi-in-x-hia-local",
        "hi-in-x-hia-network",
        "hi-in-x-hic-network"
    )
}
