package app.chat4

import app.sync.GeneratedFileEntity

/** Sets the progress of the file held in the reference and saves the updated file. */
suspend fun setFileProgressJob(fileRef:V3.u_2,progressValue:Int,vm:ChatViewModel){val updated=(fileRef.d as GeneratedFileEntity).copy(progress=progressValue);fileRef.d=updated;vm.repository.saveDraft(updated)}
