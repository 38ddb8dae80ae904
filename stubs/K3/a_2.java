package K3;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Thread made by kotlin.concurrent.thread { } (short name a_2): run invokes the block. */
public final class a_2 extends Thread {
    public final Function0 block;

    public a_2(Function0 block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
