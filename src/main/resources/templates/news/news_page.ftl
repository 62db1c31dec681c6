<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>${(nodeName!'')?html}</title>
<link rel="stylesheet" href="/static/css/admin.css">
<style>label{display:block;margin:8px 0}
input,textarea{width:95%}#msg{color:#c00}</style>
</head>
<body>
<h3>${(nodeName!'')?html}</h3>
<#if isEdit>
<form id="f" onsubmit="return saveNews()">
<label>标题 (v1)<br><input name="v1" value="${((news.v1)!'')?html}"></label>
<label>副标题 / 图片地址 (v2)<br><input name="v2" value="${((news.v2)!'')?html}"></label>
<label>内容 (HTML)<br><textarea name="content" rows="16">${((news.content)!'')?html}</textarea></label>
<button type="submit">保存</button> <a href="#" onclick="return go(false)">取消</a> <span id="msg"></span>
</form>
<#else>
<#if news??>
<h2 id="v1">${(news.v1!'')?html}</h2>
<p id="v2">${news.v2}</p>
<div id="content">${news.content}</div>
<#else>
<p>尚无内容。</p>
</#if>
<p><a href="#" onclick="return go(true)">编辑</a></p>
</#if>
<script>
function go(edit, name) {
  var q = new URLSearchParams(location.search);
  q.set('isEdit', edit);
  if (name) q.set('nodeName', name);
  location.search = q.toString();
  return false;
}
function saveNews() {
  var p = location.pathname.split('/'), f = document.getElementById('f');
  fetch('/news/update_news/' + p[3] + '/' + p[4], {method: 'POST', body: new URLSearchParams(new FormData(f))})
    .then(function (r) { return r.text(); })
    .then(function (t) {
      if (Number(t) > 0) {
        if (parent.loadNewsTree) parent.loadNewsTree();
        go(false, ${isBaseNode?c} ? '' : f.v1.value);
      } else {
        document.getElementById('msg').textContent = '保存失败：' + t;
      }
    });
  return false;
}
</script>
</body>
</html>
