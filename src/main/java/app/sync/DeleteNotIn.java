/*
 * Deletes the child rows of one parent whose ids are not in a given list. Kind 0 covers messages
 * of a conversation, kind 1 attachments of a message and kind 2 generated files of a message. Kind
 * 3, or any other value, instead executes conversationUpdateAdapter with two strings. Kinds 0 to 2
 * build their SQL on each call so the placeholder count follows the list size. They bind the
 * parent id first and the kept ids after it, then run the statement between the DAO's c(), q() and
 * k() calls.
 */
package app.sync;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteNotIn implements Callable {
    public final String keepId;
    /**
     * Typed Serializable so it can hold either the ArrayList of kept ids (kinds 0 to 2) or, for
     * kind 3, the second String that call() binds.
     */
    public final Serializable keepIds;
    public final int kind;
    public final ChatDao dao;

    public DeleteNotIn(ChatDao dao, ArrayList keepIds, String keepId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.keepIds = keepIds;
        this.keepId = keepId;
    }

    /**
     * Used by updateDraft, where keepId receives the draft text and keepIds receives the
     * conversation id.
     */
    public DeleteNotIn(ChatDao dao, String keepId, String keepIds) {
        this.kind = 3;
        this.dao = dao;
        this.keepId = keepId;
        this.keepIds = keepIds;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM messages WHERE conversationId = ? AND id NOT IN (");
                // r receives the number of kept ids. The loop below then binds one value per id
                // after the parent id, at indexes 2 through size + 1.
                I1.f_2.r(sb, ((ArrayList) this.keepIds).size());
                sb.append(")");
                String sql = sb.toString();
                // A new statement is compiled from the built text on every call, since that text
                // depends on the list size.
                t1.i_2 statement = this.dao.database.d(sql);
                statement.w(this.keepId, 1);
                // Index 1 holds the parent id, so kept ids start at 2; with keepIds ["a", "b"],
                // "a" is bound at 2 and "b" at 3.
                int index = 2;
                Iterator it = ((ArrayList) this.keepIds).iterator();
                while (it.hasNext()) {
                    statement.w((String) it.next(), index);
                    index++;
                }
                // All binding finishes before c(), so the bracketed section only executes the
                // statement and calls q().
                this.dao.database.c();
                try {
                    statement.a();
                    this.dao.database.q();
                } finally {
                    this.dao.database.k();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StringBuilder sb = new StringBuilder();
                // Same steps as kind 0, scoped by messageId in the attachments table.
                sb.append("DELETE FROM attachments WHERE messageId = ? AND id NOT IN (");
                I1.f_2.r(sb, ((ArrayList) this.keepIds).size());
                sb.append(")");
                String sql = sb.toString();
                t1.i_2 statement = this.dao.database.d(sql);
                statement.w(this.keepId, 1);
                int index = 2;
                Iterator it = ((ArrayList) this.keepIds).iterator();
                while (it.hasNext()) {
                    statement.w((String) it.next(), index);
                    index++;
                }
                this.dao.database.c();
                try {
                    statement.a();
                    this.dao.database.q();
                } finally {
                    this.dao.database.k();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                StringBuilder sb = new StringBuilder();
                // Same steps again, scoped by messageId in the generated_files table.
                sb.append("DELETE FROM generated_files WHERE messageId = ? AND id NOT IN (");
                I1.f_2.r(sb, ((ArrayList) this.keepIds).size());
                sb.append(")");
                String sql = sb.toString();
                t1.i_2 statement = this.dao.database.d(sql);
                statement.w(this.keepId, 1);
                int index = 2;
                Iterator it = ((ArrayList) this.keepIds).iterator();
                while (it.hasNext()) {
                    statement.w((String) it.next(), index);
                    index++;
                }
                this.dao.database.c();
                try {
                    statement.a();
                    this.dao.database.q();
                } finally {
                    this.dao.database.k();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 3 and by any other kind value. keepIds is cast to String here, so an
            // ArrayList in that field would throw ClassCastException.
            default: {
                t1.i_2 statement = this.dao.conversationUpdateAdapter.a();
                statement.w(this.keepId, 1);
                statement.w((String) this.keepIds, 2);
                try {
                    this.dao.database.c();
                    try {
                        statement.a();
                        this.dao.database.q();
                    } finally {
                        this.dao.database.k();
                    }
                } finally {
                    // e() sits in the outer finally, so it runs even if c(), the execution or k()
                    // throws.
                    this.dao.conversationUpdateAdapter.e(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
